package viewmodel

import androidx.lifecycle.SavedStateHandle
import nb.a_2
import kotlin.reflect.KClass

/**
 * @ClassName: SavedStateParameters
 * @Description: 按类型请求 SavedStateHandle 时返回持有的 state，其余类型交给父类处理
 */
class SavedStateParameters(
    val state: SavedStateHandle,
    values: List<Any> = emptyList()
) : a_2(values) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> j(clazz: KClass<T>): T? {
        return if (clazz == SavedStateHandle::class) {
            // This cast holds because clazz equals SavedStateHandle::class here.
            state as T
        } else
            super.j(clazz)
    }

    companion object {
        fun createSavedStateParameters(
            state: SavedStateHandle, params: a_2
        ): SavedStateParameters {
            // Passes on the k() values of params and adds state, which answers SavedStateHandle
            // requests.
            return SavedStateParameters(state, params.k())
        }
    }
}
