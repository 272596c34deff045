package app.dispatch;

import capture.RequestTemplate;
import futures.FutureBridge;

public final class CaptureSubmitter implements FutureBridge.Attacher {
    public final CaptureProcessor.Pipeline pipeline;
    public final RequestTemplate.Builder builder;

    public CaptureSubmitter(CaptureProcessor.Pipeline pipeline, RequestTemplate.Builder builder) {
        this.pipeline = pipeline;
        this.builder = builder;
    }

    @Override
    public final Object onSubmit(FutureBridge.Completion completer) {
        // The completer is finished by the callback registered on the builder, not here.
        CompleterCallback callback = new CompleterCallback(completer);
        this.builder.addCallback(callback);
        // This string is only the label of the future.
        return "submitStillCapture";
    }
}
