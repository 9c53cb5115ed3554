package androidx.databinding;

/**
 * This is generated code: the app declares no binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
