package androidx.databinding;

/**
 * The app's data-binding component: the binding adapters it uses are static methods
 * (ChatBindingAdapters), so it hands out no adapter instances.
 */
public interface DataBindingComponent {
}
