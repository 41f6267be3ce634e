/*
 * Holds the lists loaded at start-up and starts loading as soon as it is built. The constructor
 * registers MainActivityRepository$1 on the Firebase baseUrl node. That listener fills the private
 * fields through the static accessors here and reports to the SplashScreen.DataLoad listener. Each
 * accessor takes the instance as an argument so the listener class can reach the private fields,
 * and each setter returns the value it stored.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.FirebaseDatabase;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.StickerModels.Category;

import java.util.ArrayList;

public class MainActivityRepository {


    /**
     * Static, so the last value written by any instance is the one every instance sees.
     */
    public static String baseUrl;
    private final Context context;
    /**
     * Starts as an empty list and is replaced by the response's list, not filled in place.
     */
    private ArrayList<Zip> zipsData;
    /**
     * Like zipsData, this is replaced whole when a successful response arrives.
     */
    private ArrayList<Trending> trendings;
    private ArrayList<String> names;
    private ArrayList<String> icons;
    private ArrayList<Animation> animations;
    private MutableLiveData<PostData> mutableLiveData;
    private MutableData mutableData;
    /**
     * Null until the first successful response builds it.
     */
    private PostData postData;
    private Category category;
    private ApiClass apiClass;
    /**
     * Called once per response that arrives, whatever its status.
     */
    public SplashScreen.DataLoad listener;

    /**
     * Both fields are assigned before the Firebase registration, which is the last step, so the
     * callback finds them set.
     */
    public MainActivityRepository (Context context, final SplashScreen.DataLoad listener)
    {
        zipsData = new ArrayList<>();
        trendings = new ArrayList<>();
        names = new ArrayList<>();
        icons = new ArrayList<>();
        animations = new ArrayList<>();
        mutableLiveData = new MutableLiveData<>();

            this.context = context;
            this.listener=listener;
        // addValueEventListener is called with the current value and again on every change to the
        // node.
        FirebaseDatabase.getInstance().getReference("baseUrl").addValueEventListener(new MainActivityRepository$1(this));


    }

    public static ApiClass getApiClass(MainActivityRepository repository) {
        return repository.apiClass;
    }

    public static ApiClass setApiClass(MainActivityRepository repository, ApiClass apiClass) {
        repository.apiClass = apiClass;
        return apiClass;
    }

    public static MutableData setMutableData(MainActivityRepository repository, MutableData mutableData) {
        repository.mutableData = mutableData;
        return mutableData;
    }

    public static ArrayList getZipsData(MainActivityRepository repository) {
        return repository.zipsData;
    }

    public static ArrayList setZipsData(MainActivityRepository repository, ArrayList zipsData) {
        repository.zipsData = zipsData;
        return zipsData;
    }

    public static ArrayList getTrendings(MainActivityRepository repository) {
        return repository.trendings;
    }

    public static ArrayList setTrendings(MainActivityRepository repository, ArrayList trendings) {
        repository.trendings = trendings;
        return trendings;
    }

    public static PostData getPostData(MainActivityRepository repository) {
        return repository.postData;
    }

    public static PostData setPostData(MainActivityRepository repository, PostData postData) {
        repository.postData = postData;
        return postData;
    }


}
