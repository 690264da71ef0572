package viewmodel

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import kotlin.reflect.KClass

/**
 * @ClassName: SavedStateParameters
 * @Description: 按类型请求 SavedStateHandle 时返回持有的 state，其余类型交给父类处理
 */
class SavedStateParameters(
    val state: SavedStateHandle,
    values: List<Any?> = emptyList()
) : DefinitionParameters(values) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getOrNull(clazz: KClass<T>): T? {
        return if (clazz == SavedStateHandle::class) {
            // This cast holds because clazz equals SavedStateHandle::class here.
            state as T
        } else
            super.getOrNull(clazz)
    }

    companion object {
        fun createSavedStateParameters(
            state: SavedStateHandle, params: DefinitionParameters
        ): SavedStateParameters {
            // Passes on the values of params and adds state, which answers SavedStateHandle
            // requests.
            return SavedStateParameters(state, params.values)
        }
    }
}
