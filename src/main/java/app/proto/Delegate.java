package app.proto;

/**
 * What a Provider hands out.
 */
public interface Delegate {
}
