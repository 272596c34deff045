package util;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * A supplier that asks the one it wraps once and keeps the value (Glide's GlideSuppliers.memorize).
 */
public final class DelegatingSupplier<T> implements ValueSupplier<T> {
    private final GlideSuppliers.GlideSupplier<T> memorized;

    public DelegatingSupplier(ValueSupplier<T> delegate) {
        this.memorized = GlideSuppliers.memorize(delegate);
    }

    @Override
    public T get() {
        return memorized.get();
    }
}
