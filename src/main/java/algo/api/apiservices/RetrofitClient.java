/*
 * Builds Retrofit clients against one base URL and hands out the ApiServices proxy. The static
 * getRestClientApi caches one instance that has the RxJava2 adapter. getfetchRestClientApi builds
 * a fresh Gson-only instance on every call. Each RetrofitClient object builds its own instance and
 * service in its constructor.
 */
package algo.api.apiservices;

import algo.utils.CheckNetwork;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit,testretrofit = null;
    private ApiServices apiService;

    // The quiz.base.url system property points the client at another server, such as the stand-in.
    private static final String BASE_URL= System.getProperty("quiz.base.url", "http://api.example");

    public static Retrofit getRestClientApi() {

        // Built on the first call, then the same object is returned on every later call.
        if (retrofit == null) {

            OkHttpClient client = new OkHttpClient();

            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getfetchRestClientApi() {

        // Without the RxJava2 adapter, services built from this client can't serve Observable
        // methods such as language().
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public RetrofitClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(ApiServices.class);
    }

    public ApiServices getApiServices(Context context) {

        // Offline, it first runs the network-unavailable action, then returns the same service as
        // the online branch.
        if (!CheckNetwork.isNetworkAvailable(context)) {

            CheckNetwork.networkNotAvailableAction(context);
            return apiService;

        } else {
            return apiService;
        }

    }
}
