/*
 * Declares an empty final class with no state or behaviour.
 */
package app.codec.schema;

public final class SchemaHolder {}
