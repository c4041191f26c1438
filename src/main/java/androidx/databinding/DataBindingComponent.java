package androidx.databinding;

/**
 * The component type that the data-binding compiler generates for each app. This app binds only
 * through static adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
