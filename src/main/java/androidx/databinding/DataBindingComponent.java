package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the bindings use no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
