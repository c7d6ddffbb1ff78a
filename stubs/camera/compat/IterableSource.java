// Stand-in for the camera compat layer's CamcorderProfile provider interface.
package camera.compat;

import android.media.CamcorderProfile;

public interface IterableSource {
   CamcorderProfile getProfile(int cameraId, int quality);

   boolean hasProfile(int cameraId, int quality);
}
