/*
 * A member-less annotation whose class the encoders' static blocks pass to withProperty.
 */
package app.encoders;

public @interface ProtoField
{
}
