// Stand-in for the interface the data-binding compiler generates for a module
// (androidx.databinding.DataBindingComponent); the app has no binding adapters that need an
// instance, so it declares nothing. The framework's mapper above is compiled against it.
package androidx.databinding;

public interface DataBindingComponent {
}
