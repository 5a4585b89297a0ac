package androidx.databinding;

/**
 * Written by the data binding compiler in every app that uses data binding, and held by no
 * library. The app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
