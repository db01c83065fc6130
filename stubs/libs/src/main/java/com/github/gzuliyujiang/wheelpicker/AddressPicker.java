/*
 * Stand-in for AndroidPicker's AddressPicker (WheelPicker 4.x, not served): only the members this app
 * calls. A dialog with three linked lists (province, city, county) read from the region file beside
 * this class; the confirm button hands the chosen three to the listener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The library shows the three columns as scrolling wheels. Here they are plain single-choice
 * ListViews in a basic Dialog. The region file is read and parsed on the calling thread inside the
 * constructor, which throws IllegalStateException on a read or JSON error.
 */
public class AddressPicker extends Dialog {
    private final JSONArray provinces;
    private final ListView provinceList;
    private final ListView cityList;
    private final ListView countyList;
    private int province;
    private int city;
    private int county;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinces = load();
        LinearLayout lists = new LinearLayout(activity);
        provinceList = column(activity, lists);
        cityList = column(activity, lists);
        countyList = column(activity, lists);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAddressPicked(selectedProvince(), selectedCity(), selectedCounty());
            }
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(lists, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(confirm, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        provinceList.setOnItemClickListener((p, v, position, id) -> select(position, 0, 0));
        cityList.setOnItemClickListener((p, v, position, id) -> select(province, position, 0));
        countyList.setOnItemClickListener((p, v, position, id) -> select(province, city, position));
        select(0, 0, 0);
    }

    /** Only the province-city-county mode exists here. */
    public void setAddressMode(int mode) {
    }

    public void setDefaultValue(String provinceName, String cityName, String countyName) {
        int p = Math.max(0, indexOf(provinces, provinceName));
        JSONArray cities = children(provinces, p);
        int c = Math.max(0, indexOf(cities, cityName));
        int k = Math.max(0, indexOf(children(cities, c), countyName));
        select(p, c, k);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    private ListView column(Activity activity, LinearLayout parent) {
        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        parent.addView(list, new LinearLayout.LayoutParams(0, -1, 1));
        return list;
    }

    private void select(int p, int c, int k) {
        province = p;
        city = c;
        county = k;
        fill(provinceList, provinces, p);
        JSONArray cities = children(provinces, p);
        fill(cityList, cities, c);
        fill(countyList, children(cities, c), k);
    }

    private void fill(ListView list, JSONArray items, int checked) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            names.add(items.optJSONObject(i).optString("name"));
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        list.setItemChecked(checked, true);
    }

    private ProvinceEntity selectedProvince() {
        JSONObject o = provinces.optJSONObject(province);
        return o == null ? null : new ProvinceEntity(o.optString("code"), o.optString("name"));
    }

    private CityEntity selectedCity() {
        JSONObject o = children(provinces, province).optJSONObject(city);
        return o == null ? null : new CityEntity(o.optString("code"), o.optString("name"));
    }

    private CountyEntity selectedCounty() {
        JSONObject o = children(children(provinces, province), city).optJSONObject(county);
        return o == null ? null : new CountyEntity(o.optString("code"), o.optString("name"));
    }

    private static JSONArray children(JSONArray items, int index) {
        JSONObject o = items.optJSONObject(index);
        JSONArray list = o == null ? null : o.optJSONArray("children");
        return list == null ? new JSONArray() : list;
    }

    private static int indexOf(JSONArray items, String name) {
        for (int i = 0; i < items.length(); i++) {
            if (items.optJSONObject(i).optString("name").equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static JSONArray load() {
        try (InputStream in = AddressPicker.class.getResourceAsStream("china_address.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("region file unreadable", e);
        }
    }
}
