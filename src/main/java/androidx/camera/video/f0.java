/*
 * VideoOutput that declines every surface request, so a requester never gets a surface from it.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;

public final class f0 implements VideoOutput
{
    @Override
    public final void onSurfaceRequested(final SurfaceRequest surfaceRequest) {
        surfaceRequest.willNotProvideSurface();
    }
}
