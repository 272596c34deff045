package app.encoders;

/**
 * Registered in ConfigRegistry.configure with OpaqueKeyEncoder.INSTANCE.
 */
public final class OpaqueKey
{
    @Override
    public final boolean equals(Object object)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
