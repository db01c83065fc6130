/*
 * Shows a two-column product grid loaded from a url passed in the intent, titled by the "title"
 * extra. Each load rewrites the url's page value to num and issues a GET through OKGOToolGet
 * tagged "活动商品列表". The base class reports the raw reply through OnResultData, which parses replies
 * with that tag into ShopListBean and passes them to showList. Refresh resets num to 1 and
 * load-more raises it, and showList uses num to replace or extend the list.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.ui.adapter.ShopListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopUrlListActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {


	@BindView(R.id.img_finish)
	ImageView imgFinish;
	@BindView(R.id.fl_left)
	FrameLayout flLeft;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.img_right)
	ImageView imgRight;
	@BindView(R.id.fl_right)
	FrameLayout flRight;
	@BindView(R.id.rv_data)
	RecyclerView rvData;
	@BindView(R.id.srl_data)
	SmartRefreshLayout srlData;
	ShopListAdapter mAdapter;

	/**
	 * Sent as the url's page value; in showList it decides whether a response replaces the list or
	 * extends it.
	 */
	int num = 1;
	int nums = 10;
	List<ShopListBean.DataBean> shopList = new ArrayList<>();
	/**
	 * Title from the intent, shown in the header.
	 */
	String title;

	/**
	 * Both extras must be set; initBaseView reads "title" and getListData reads "url" on every
	 * load.
	 */
	public static void start(Context context, String url,
	                         String title) {
		Intent i = new Intent(context, ShopUrlListActivity.class);
		i.putExtra("url", url);
		i.putExtra("title", title);
		context.startActivity(i);
	}

	@Override
	protected int setLayoutView() {
		return R.layout.activity_list;
	}

	@Override
	protected FragmentActivity setActivity() {
		return this;
	}

	@Override
	protected Class getThisClass() {
		return ShopUrlListActivity.class;
	}

	@Override
	protected void initBaseView() {
		title = getIntent().getExtras().getString("title");
		tvTitle.setText(title);
		flLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		srlData.setOnRefreshLoadMoreListener(this);
		// Load-more pages through the url's page value; a url without one can't be paged.
		srlData.setEnableLoadMore(getIntent().getExtras().getString("url").matches(".*[?&]page=\\d+.*"));

		rvData.setLayoutManager(new GridLayoutManager(mActivity, 2));
		mAdapter = new ShopListAdapter(new ArrayList<>());
		View emptyView = View.inflate(mActivity, R.layout.include_no_data, null);
		mAdapter.setEmptyView(emptyView);
		rvData.setAdapter(mAdapter);
		getListData();
	}


	private void getListData() {
		// Only the first page value is replaced, with num: "a?x=2&page=1&n=10" at num 3 becomes
		// "a?x=2&page=3&n=10"; a url without "page=" is sent unchanged each time.
		OKGOToolGet("活动商品列表", getIntent().getExtras().getString("url").replaceFirst("([?&]page=)\\d+", "$1" + num));
	}

	/**
	 * Page 1 starts a fresh list from the response; later pages are appended to the items already
	 * shown.
	 */
	private void showList(ShopListBean response) {
		if (num == 1) {
			shopList = new ArrayList<>();
			shopList.addAll(response.getData());
		} else {
			shopList.addAll(response.getData());
		}
		mAdapter.onDataNoChanger(shopList);
	}

	/**
	 * On page 1 the list is replaced by an empty one; on a later page it stays as it was and num
	 * is left unchanged.
	 */
	private void showErrorList() {
		if (num == 1) {
			shopList = new ArrayList<>();
		} else {

			shopList.addAll(new ArrayList<>());
		}
		mAdapter.onDataNoChanger(shopList);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		num = 1;
		getListData();
		refreshLayout.finishRefresh();

	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Only reachable when the url had a page value, since load-more is enabled on that
		// condition alone.
		num++;
		getListData();
		refreshLayout.finishLoadMore();

	}

	/**
	 * Runs the base handling first, then parses only replies tagged with the tag used in
	 * getListData; replies under any other tag pass through untouched.
	 */
	@Override
	public void OnResultData(String InterfaceName, String res) {
		super.OnResultData(InterfaceName, res);
		if ("活动商品列表".equals(InterfaceName)) {

			// Uses the base class's gson to turn the raw reply text into the list bean.
			ShopListBean response = gson.fromJson(res, ShopListBean.class);
			showList(response);
		}
	}
}
