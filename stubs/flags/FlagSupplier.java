/*
 * Stand-in for an obfuscated Google Play services measurement internal (not served): a supplier of
 * the measurement flags' schemas.
 */
package flags;

public interface FlagSupplier {
    Object getSchemas();
}
