package util;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * Glide's GlideSupplier: a value made when it is asked for.
 */
public interface ValueSupplier<T> extends GlideSuppliers.GlideSupplier<T> {
}
