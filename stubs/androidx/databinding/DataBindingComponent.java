package androidx.databinding;

/** Stand-in for the generated androidx.databinding.DataBindingComponent; this app declares no components. */
public interface DataBindingComponent {
}
