package app.proto;

import java.util.AbstractCollection;

/**
 * The base of this package's collections that cannot be changed.
 */
public abstract class BaseCollection extends AbstractCollection {
}
