// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here).
package androidx.databinding;

/**
 * The component that generated bindings pass around. Every adapter the bindings call is static,
 * so it carries nothing.
 */
public interface DataBindingComponent {
}
