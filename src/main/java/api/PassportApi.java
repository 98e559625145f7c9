/*
 * Declares the Retrofit service for sign-in, registration, password reset, verification codes and
 * sign-out. Each method returns an RxJava Observable of ApiResponse. Password login, telephone
 * login and register return a LoginResult payload, and the other methods return an untyped Object
 * payload. Username, password and verifyCode travel as form fields in @FormUrlEncoded POST bodies
 * rather than in query strings.
 */
package api;

import app.model3.LoginResult;

import adapters.ApiResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * passport/verify.shtml has two operations chosen by HTTP method. The GET form sends a code to
 * telephone with smsType, and the POST form checks sign, tid and rid. Both carry the same sign,
 * tid and rid keys. signOut is the only method here that takes an accessToken; the others identify
 * the user by username or telephone alone.
 */
public interface PassportApi {
    /**
     * 用户退出登录
     * passport/signOut.shtml
     */
    @FormUrlEncoded
    @POST(value = "passport/signOut.shtml")
    Observable<ApiResponse<Object>> signOut(@Field(value = "accessToken") String accessToken);

    /**
     * 用户登录
     * passport/userLogin.shtml
     */
    @FormUrlEncoded
    @POST(value = "passport/userLogin.shtml")
    Observable<ApiResponse<LoginResult>> loginWithPassword(@Field(value = "username") String username,
                                                    @Field(value = "password") String password);

    /**
     * 重置密码
     * passport/resetPassword.shtml
     */
    @FormUrlEncoded
    @POST(value = "passport/resetPassword.shtml")
    Observable<ApiResponse<Object>> resetPassword(@Field(value = "username") String username,
                                           @Field(value = "password") String password,
                                           @Field(value = "verifyCode") String verifyCode);

    /**
     * 发送验证码
     * passport/verify.shtml
     */
    @GET(value = "passport/verify.shtml")
    Observable<ApiResponse<Object>> sendVerifyCode(@Query(value = "telephone") String telephone,
                                            @Query(value = "smsType") String smsType,
                                            @Query(value = "sign") String sign,
                                            @Query(value = "tid") String tid,
                                            @Query(value = "rid") String rid);

    /**
     * 手机登录
     * passport/telephoneLogin.shtml
     */
    @FormUrlEncoded
    @POST(value = "passport/telephoneLogin.shtml")
    Observable<ApiResponse<LoginResult>> loginWithTelephone(@Field(value = "username") String username,
                                                     @Field(value = "verifyCode") String verifyCode);

    /**
     * 用户注册
     * passport/register.shtml
     */
    @FormUrlEncoded
    @POST(value = "passport/register.shtml")
    Observable<ApiResponse<LoginResult>> register(@Field(value = "username") String username,
                                           @Field(value = "password") String password,
                                           @Field(value = "verifyCode") String verifyCode);

    /**
     * 校验验证
     * passport/verify.shtml
     */
    @FormUrlEncoded
    @POST(value = "passport/verify.shtml")
    Observable<ApiResponse<Object>> checkVerifyCode(@Field(value = "sign") String sign,
                                             @Field(value = "tid") String tid,
                                             @Field(value = "rid") String rid);
}
