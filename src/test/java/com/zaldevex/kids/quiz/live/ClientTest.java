/*
 * Checks the API client and the image-size helper. With a network, the client shows no warning and
 * serves two languages and seventeen questions for language 1. With no active network it still
 * returns a client but shows the offline toast.
 */
package com.zaldevex.kids.quiz.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import algo.api.apiservices.ApiServices;
import algo.api.apiservices.RetrofitClient;
import algo.api.apiservicesmodel.Language;
import algo.utils.Utils;

public class ClientTest extends AppSetup {

    @Test
    public void apiClientServesLanguagesAndWarnsWhenOffline() throws Exception {
        ApiServices api = new RetrofitClient().getApiServices(activity);
        assertNotEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        Language languages = api.language().blockingFirst();
        assertEquals(2, languages.getLanguage().size());
        assertEquals(2, languages.getLanguage().get(1).getId());
        assertEquals("हिन्दी", languages.getLanguage().get(1).getName());
        // Uses the fetch client's Retrofit instance directly and a synchronous execute(), unlike
        // the blocking Rx call above.
        assertEquals(17, RetrofitClient.getfetchRestClientApi().create(ApiServices.class)
                .fetchQuestion(1).execute().body().getMcq().size());

        // A null active network makes the device appear offline to ConnectivityManager callers.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNotNull(new RetrofitClient().getApiServices(activity));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageSizeIsBytesOver1024ForFileAndContentUris() throws Exception {
        File image = File.createTempFile("image", ".png");
        Files.write(image.toPath(), new byte[2048]);
        // 2048 bytes divided by 1024 gives 2.0 exactly; the delta of 0 requires an exact result.
        assertEquals(2.0, Utils.getImageSizeFromUriInKiloByte(activity, Uri.fromFile(image)), 0);

        Uri content = Uri.parse("content://images/1");
        shadowOf(activity.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(new byte[3072]));
        assertEquals(3.0, Utils.getImageSizeFromUriInKiloByte(activity, content), 0);
        // A scheme other than file or content gives 0.0.
        assertEquals(0.0, Utils.getImageSizeFromUriInKiloByte(activity, Uri.parse("http://images/1")), 0);
    }
}
