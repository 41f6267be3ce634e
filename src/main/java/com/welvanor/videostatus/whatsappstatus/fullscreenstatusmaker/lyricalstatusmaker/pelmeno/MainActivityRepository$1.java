/*
 * Reacts to each value of the Firebase baseUrl node. It saves the whole value in the static
 * MainActivityRepository.baseUrl, builds a Retrofit ApiClass, and calls fetchZip with the full
 * value. A successful reply fills the repository's zip and trending lists and wraps them in a
 * PostData. Because it is a value listener, every change to the node builds a new client and sends
 * a new request.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class MainActivityRepository$1 implements ValueEventListener {
    public final MainActivityRepository repository;

    public MainActivityRepository$1(final MainActivityRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onCancelled(@NonNull final DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
        // If the node holds no value, getValue returns null and this line throws.
        final String baseUrl = dataSnapshot.getValue().toString();
        // A value shorter than 39 characters makes the substring below throw
        // StringIndexOutOfBoundsException.
        MainActivityRepository.baseUrl = baseUrl;
        // The first 39 characters of the stored URL serve as the Retrofit base URL
        final String substring = baseUrl.substring(0, 39);
        // Retrofit requires the base URL to end in a slash, so the 39th character must be '/' or
        // build throws IllegalArgumentException.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(substring).addConverterFactory(GsonConverterFactory.create()).build();
        MainActivityRepository.setApiClass(this.repository, retrofit.create(ApiClass.class));
        MainActivityRepository.setMutableData(this.repository, new MutableData());
        // enqueue runs the request off the main thread; on Android, Retrofit calls back on the
        // main thread.
        MainActivityRepository.getApiClass(this.repository).fetchZip(MainActivityRepository.baseUrl).enqueue(new Callback<ZipManager>() {
            // A network failure is not reported, and onDataLoaded is not called.
            @Override
            public void onFailure(final Call<ZipManager> call, final Throwable t) {
            }

            @Override
            public void onResponse(final Call<ZipManager> call, final Response<ZipManager> response) {
                // On a non-success status the fields keep their earlier values, and postData stays
                // null if no earlier response succeeded.
                if (response.isSuccessful()) {
                    final ZipManager zipManager = response.body();
                    MainActivityRepository.setZipsData(repository, zipManager.getZips());
                    MainActivityRepository.setTrendings(repository, zipManager.getTrending());
                    // The PostData wraps the same two list objects stored just above.
                    MainActivityRepository.setPostData(repository, new PostData(MainActivityRepository.getTrendings(repository), MainActivityRepository.getZipsData(repository)));
                }
                // This runs for a failed status too, so the listener can get null on a first load
                // or the previous PostData later.
                repository.listener.onDataLoaded(MainActivityRepository.getPostData(repository));
                final StringBuilder sb = new StringBuilder();
                sb.append("CSLDCLSD   ");
                sb.append(MainActivityRepository.getPostData(repository));
                System.out.println(sb.toString());
            }
        });
    }
}
