package androidx.databinding;

/**
 * The data-binding compiler generates this interface from the app's binding adapters. The app
 * declares no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
