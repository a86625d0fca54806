// Stand-in for androidx.databinding:databinding-runtime, which is not served: a value that tells
// its callbacks when it changes, or when one of the observables it depends on changes.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    /** A field whose value is computed from others: any change of a dependency is its change. */
    public ObservableField(Observable... dependencies) {
        OnPropertyChangedCallback onDependencyChanged = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            if (dependency != null) {
                dependency.addOnPropertyChangedCallback(onDependencyChanged);
            }
        }
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
