/*
 * Handles third-party sign-in and the locally stored login state. Facebook login runs through
 * registerFacebookCallback, which on success calls fetchFacebookProfile to read the profile and
 * report it through AuthResultCallback. Google sign-in is set up through a GoogleSignInClient. The
 * user record, access token and login flag are kept in SpUtils under AppConstants keys: saveUser
 * writes them, getUser, getAccessToken, isUserLoggedIn and isVip read them, and logout removes
 * them along with the provider sign-outs.
 */
package com.milara.classical.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.milara.classical.MyApp;
import com.milara.classical.bean.User;

import java.security.MessageDigest;

import org.json.JSONObject;

public class SocialAuthUtils {

    /**
     * Receives the Facebook profile on success; on failure it receives either "cancel" or the SDK
     * error's message.
     */
    public interface AuthResultCallback {

        void onSuccess(String id, String name, String imgUrl);

        void onFailure(String msg);
    }

    /**
     * Creates a new CallbackManager and registers it on the shared LoginManager; the caller must
     * pass login activity results to the returned manager for any of these callbacks to run. A
     * null login result reports nothing.
     */
    public static CallbackManager registerFacebookCallback(AuthResultCallback callback) {

        CallbackManager callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                handleSuccess(loginResult);
            }

            public void handleSuccess(LoginResult loginResult) {
                if (loginResult != null) {
                    fetchFacebookProfile(loginResult.getAccessToken(), callback);
                }
            }

            @Override
            public void onCancel() {
                callback.onFailure("cancel");
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                callback.onFailure(error.getMessage());
            }
        });

        return callbackManager;
    }

    /**
     * Issues an asynchronous Graph me request and calls back only when the JSON response is
     * non-null. Of the requested fields, only id, name and picture.data.url are read, and
     * optString yields an empty string for a missing id or name.
     */
    public static void fetchFacebookProfile(AccessToken accessToken, AuthResultCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject response, GraphResponse graphResponse) {
                        if (response != null) {
                            String id = response.optString("id");
                            String name = response.optString("name");
                            JSONObject pictureJson = response.optJSONObject("picture");
                            String imgUrl = pictureJson.optJSONObject("data").optString("url");
                            callback.onSuccess(id, name, imgUrl);
                        }
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,gender,birthday,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Builds a client for the default sign-in that also requests the email address.
     */
    public static GoogleSignInClient getGoogleSignInClient(Context context) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        return GoogleSignIn.getClient(
                context,
                gso);
    }

    public static boolean isFacebookLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired();
    }

    /**
     * Only checks that a last signed-in account exists; it does not test for expiry.
     */
    public static boolean isGoogleLoggedIn(Context context) {
        Object account = GoogleSignIn.getLastSignedInAccount(context);
        return account != null;
    }

    /**
     * Reads the local flag only, defaulting to false, independent of either provider's session.
     */
    public static boolean isUserLoggedIn() {
        return SpUtils.getBoolean(AppConstants.IS_LOGIN_KEY, false);
    }

    /**
     * Logs the Base64 of the SHA-1 digest of each of the app's signing certificates; any failure
     * is only printed.
     */
    public static void printKeyHash(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    MyApp.getInstance().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The token is written only when non-empty, so saving a user without one keeps any token
     * stored earlier.
     */
    public static void saveUser(User data) {
        SpUtils.putString(AppConstants.USER_INFO_KEY, JsonUtils.toJson(data));
        String access_token = data.getAccess_token();
        if (!TextUtils.isEmpty(access_token)) {
            SpUtils.putString(AppConstants.ACCESS_TOKEN_KEY, access_token);
        }
    }

    /**
     * Returns null when no user JSON is stored.
     */
    public static User getUser() {
        String userInfo = SpUtils.getString(AppConstants.USER_INFO_KEY, null);
        if (!TextUtils.isEmpty(userInfo)) {
            return JsonUtils.fromJson(userInfo, User.class);
        }
        return null;
    }

    /**
     * The Google revokeAccess and signOut calls are started without waiting for them. The three
     * local keys are removed whether or not either provider was signed in.
     */
    public static void logout() {
        if (SocialAuthUtils.isFacebookLoggedIn()) {
            LoginManager.getInstance().logOut();
        }
        if (SocialAuthUtils.isGoogleLoggedIn(MyApp.getAppContext())) {
            GoogleSignInOptions mGoogleSignInOptions = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(
                    MyApp.getAppContext(),
                    mGoogleSignInOptions);
            mGoogleSignInClient.revokeAccess();
            mGoogleSignInClient.signOut();
        }

        SpUtils.remove(AppConstants.ACCESS_TOKEN_KEY);
        SpUtils.remove(AppConstants.IS_LOGIN_KEY);
        SpUtils.remove(AppConstants.USER_INFO_KEY);
    }

    public static String getAccessToken() {
        return SpUtils.getString(AppConstants.ACCESS_TOKEN_KEY, "");
    }

    /**
     * All three must hold: a stored user, is_vip equal to "1", and an end time still in the
     * future.
     */
    public static boolean isVip() {
        User user = getUser();
        if (user != null
                && TextUtils.equals(AppConstants.OPTION_1, user.getIs_vip())
                && isVipNotExpired(user.getVip_end_time())) {

            return true;
        }
        return false;
    }

    /**
     * Treats the end time as milliseconds since the epoch; e.g. with now at 5000, "6000" gives
     * true and "5000" gives false. An empty value gives false, and a non-numeric value throws
     * NumberFormatException to the caller.
     */
    private static boolean isVipNotExpired(String vipEndTime) {

        if(TextUtils.isEmpty(vipEndTime)){
            return false;
        }
        long now = System.currentTimeMillis();
        long expireTime = Long.parseLong(vipEndTime);

        return expireTime > now;
    }

    /**
     * Returns true only when app.channel is set to something other than app_cn; when it is unset,
     * the default CHANNEL_CN equals CHANNEL_CN_DEFAULT and the result is false.
     */
    public static boolean isEnglishVersion() {
        // The build's channel, unless the host sets another one (setting app.channel, e.g. app_en).
        return !TextUtils.equals(System.getProperty("app.channel", AppConstants.CHANNEL_CN), AppConstants.CHANNEL_CN_DEFAULT);
    }
}
