/*
 * Three field-encoding choices; every record encoder in these files uses DEFAULT.
 */
package app.encoders;

public enum EncodingMode
{
    DEFAULT,
    SIGNED,
    FIXED;

    EncodingMode() {
    }
}
