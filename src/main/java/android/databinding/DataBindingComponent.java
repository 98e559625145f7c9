package android.databinding;

/**
 * The component the binding classes pass through to DataBindingUtil and the mapper. No binding
 * adapter here is an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
