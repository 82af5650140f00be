// Stand-in for the AndroidX data-binding runtime: the (here empty) binding-adapter component.
package androidx.databinding;

public interface DataBindingComponent {
}
