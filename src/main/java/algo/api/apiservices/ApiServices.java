/*
 * Declares two endpoints: the language list as an RxJava Observable, and one language's questions
 * as a plain Call.
 */
package algo.api.apiservices;

import algo.api.apiservicesmodel.Language;
import algo.api.apiservicesmodel.Question;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiServices {

    @GET("/api/language/all")
    Observable<Language> language();

    @GET("/api/mcq/fetch/{language_id}")
    Call<Question>fetchQuestion(@Path("language_id") Integer language_id);

}
