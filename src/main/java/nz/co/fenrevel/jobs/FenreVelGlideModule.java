package nz.co.fenrevel.jobs;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * GlideModule to configure Glide logging and disable manifest parsing
 */
@GlideModule
public class FenreVelGlideModule extends AppGlideModule {


  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // Only errors are logged; warnings and debug output from Glide are suppressed.
    builder.setLogLevel(Log.ERROR);

    // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha. A 1000x1000 image takes
    // 2,000,000 bytes, not 4,000,000.
    builder.setDefaultRequestOptions(
        new RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .disallowHardwareConfig());
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Route Glide's URL loading through the application's shared OkHttpClient
    OkHttpClient okHttpClient = ((FenreVelApplication) context.getApplicationContext()).getComponent().getOkHttpClient();
    // Replaces every existing GlideUrl to InputStream loader, so image URL requests use this
    // client's interceptors and connection pool. The cast above throws if the application is not a
    // FenreVelApplication.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Modules declared in the manifest are ignored, so all configuration must live in this class.
    return false;
  }
}
