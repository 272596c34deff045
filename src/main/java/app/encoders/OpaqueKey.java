/*
 * All OpaqueKey instances are equal and hash to 0, so they act as one map key.
 */
package app.encoders;

public final class OpaqueKey
{
    @Override
    public final boolean equals(Object object)
    {
        return object instanceof OpaqueKey;
    }

    @Override
    public final int hashCode()
    {
        return 0;
    }
}
