/*
 * Holds one UserApi, created from ApiClient in the constructor, and returns it unchanged under
 * seven accessor names, so all callers share one service instance. A few calls get thin wrappers.
 * collectList and withdrawLogs return the matching UserApi method as a functional interface, so a
 * caller can fetch page after page without holding the API itself. uploadFile turns a File into
 * the multipart part that the upload endpoint expects. No method here subscribes to the
 * Observables it returns.
 */
package com.melravia.cunsheng.data.repository;

import com.melravia.cunsheng.data.api.ApiClient;
import com.melravia.cunsheng.data.api.UserApi;
import com.melravia.cunsheng.data.model.EarningsData;
import com.melravia.cunsheng.data.model.Goods;
import com.melravia.cunsheng.data.model.Result;
import com.melravia.cunsheng.data.model.SysUserInfo;
import com.melravia.cunsheng.data.model.WithdrawLog;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The user's side of the backend. The ViewModels reach the same UserApi through several
 * accessors (api(), getApi(), addressApi(), service(), userService()...).
 */
public class UserRepository {

    private final UserApi api;

    public UserRepository(ApiClient client) {
        api = client.create(UserApi.class);
    }

    public UserApi api() {
        return api;
    }

    public UserApi getApi() {
        return api;
    }

    public UserApi addressApi() {
        return api;
    }

    public UserApi getAddressApi() {
        return api;
    }

    public UserApi service() {
        return api;
    }

    public UserApi getService() {
        return api;
    }

    public UserApi userService() {
        return api;
    }

    /** 收藏的商品，按页读取 */
    public CollectPager collectList() {
        // The method reference is bound to this api instance, so page(2, 20) calls
        // api.collectList(2, 20).
        return api::collectList;
    }

    public Observable<Result<String>> deleteCollects(List<String> goodsIds) {
        return api.deleteCollects(goodsIds);
    }

    /** 注销账号 */
    public Observable<Result<Object>> deleteAccount() {
        return api.deleteAccount();
    }

    /** 客服联系方式 */
    public Observable<Result<SysUserInfo>> fetchSysUser() {
        return api.sysUser();
    }

    public Observable<Result<EarningsData>> getEarnings() {
        return api.earnings();
    }

    /** 提现记录，按页读取 */
    public WithdrawLogPager withdrawLogs() {
        // Keeps the String paging of UserApi.withdrawLogs, so callers pass values such as "1" and
        // "20".
        return api::withdrawLogs;
    }

    /** 上传图片，返回它的地址 */
    public Observable<Result<String>> uploadFile(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field must be named file, and the file's own name is sent as the filename.
        return api.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    public interface CollectPager {
        Observable<Result<List<Goods>>> page(int page, int pageSize);
    }

    public interface WithdrawLogPager {
        Observable<Result<List<WithdrawLog>>> fetchPage(String page, String pageSize);
    }
}
