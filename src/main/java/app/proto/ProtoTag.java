package app.proto;

/**
 * The annotation type the app.proto encoders file their @Protobuf instances under in a
 * property map, as app.encoders.ProtoField does for app.encoders.
 */
public @interface ProtoTag {
}
