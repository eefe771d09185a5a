package com.valrovex.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.valrovex.common.commonutils.ToastUitl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Picker dialogs: date/time pickers, a one-list picker, and a province / city / district picker.
 */
public class PickerViewUtil {
    /** Region data in assets: [{"name":省,"city":[{"name":市,"area":[区,...]}]}]. */
    private static final String REGION_ASSET = "province.json";
    private static PickerViewUtil instance;

    public static PickerViewUtil getInstance() {
        if (instance == null) {
            instance = new PickerViewUtil();
        }
        return instance;
    }

    /**
     * Date picker (year, month, day).
     */
    public static void showCustomTimePicker(Activity activity, OnTimeSelectListener listener) {
        showCustomTimePicker(activity, true, true, true, true, false, false, false, listener);
    }

    /**
     * Picker of the chosen fields. Callers pass true as the first flag for date pickers and false for
     * the time-of-day one; the picker always shows as a dialog, so it changes nothing here.
     */
    public static void showCustomTimePicker(Activity activity, boolean isDialog, boolean year, boolean month, boolean day,
                                            boolean hours, boolean minutes, boolean seconds, OnTimeSelectListener listener) {
        new TimePickerBuilder(activity, listener)
                .setType(new boolean[]{year, month, day, hours, minutes, seconds})
                .build()
                .show();
    }

    /**
     * Date picker (year, month, day).
     */
    public static void showTimePicerView(Activity activity, OnTimeSelectListener listener) {
        showCustomTimePicker(activity, listener);
    }

    /**
     * One list; the tapped entry goes to onClick(String).
     */
    public void showSinglePickerView(Activity activity, List<String> items, OnSSPickerViewClick click) {
        pick(activity, items, i -> click.onClick(items.get(i)));
    }

    /**
     * Province, then city, then district, each picked from a list; the three names go to
     * onClick(String, String, String). Regions without cities or districts end earlier through
     * onClick(String) or onClick(String, String).
     */
    public static void showSSPickerView(Activity activity, OnSSPickerViewClick click) {
        JSONArray provinces;
        try (InputStream in = activity.getAssets().open(REGION_ASSET)) {
            provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            ToastUitl.showShort("地区数据加载失败");
            return;
        }
        pick(activity, names(provinces), p -> {
            JSONObject province = provinces.optJSONObject(p);
            String provinceName = province.optString("name");
            JSONArray cities = province.optJSONArray("city");
            if (cities == null || cities.length() == 0) {
                click.onClick(provinceName);
                return;
            }
            pick(activity, names(cities), c -> {
                JSONObject city = cities.optJSONObject(c);
                JSONArray areas = city.optJSONArray("area");
                if (areas == null || areas.length() == 0) {
                    click.onClick(provinceName, city.optString("name"));
                    return;
                }
                List<String> areaNames = new ArrayList<>();
                for (int i = 0; i < areas.length(); i++) areaNames.add(areas.optString(i));
                pick(activity, areaNames, a -> click.onClick(provinceName, city.optString("name"), areaNames.get(a)));
            });
        });
    }

    private static List<String> names(JSONArray array) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.optJSONObject(i).optString("name"));
        }
        return names;
    }

    private interface OnPick {
        void onPick(int index);
    }

    private static void pick(Activity activity, List<String> items, OnPick onPick) {
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[0]), (dialog, which) -> onPick.onPick(which))
                .show();
    }

    public interface OnSSPickerViewClick {
        void onClick(String item);

        void onClick(String province, String city);

        void onClick(String province, String city, String district);
    }
}
