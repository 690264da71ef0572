package androidx.databinding;

/**
 * The mapper that DataBindingUtil uses: the app module's. (A normal build generates this class.)
 */
public class DataBinderMapperImpl extends com.obtanix.cloudlabelprinting.DataBinderMapperImpl {
}
