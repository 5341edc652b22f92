package androidx.databinding;

/**
 * The app's binding component. No layout's bindings need an instance adapter, so it declares none.
 */
public interface DataBindingComponent {
}
