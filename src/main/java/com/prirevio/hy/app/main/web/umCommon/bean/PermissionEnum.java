/*
 * Maps runtime permission groups to fixed integer request codes and to display labels. Each
 * constant pairs one code with one or more Android permission strings. The static helpers search
 * the constants linearly, either from codes to permission strings or from one permission string
 * back to its code or label. Request codes passed to the system and permission strings returned
 * from it can be matched through this enum.
 */
package com.prirevio.hy.app.main.web.umCommon.bean;

import android.Manifest;

import com.cg.baseproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PermissionEnum {
    CAMERA(1002, Manifest.permission.CAMERA),
    RECORD_AUDIO(1003, Manifest.permission.RECORD_AUDIO),
    CALENDAR(1004, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
    BLUETOOTH(1005, Manifest.permission.BLUETOOTH),
    READ_CONTACTS(1006, Manifest.permission.READ_CONTACTS),
    LOCATION(1007, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
    STORAGE(1008, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    /**
     * Request code that identifies the group; the values 1002 to 1008 are distinct, so a code
     * finds at most one constant.
     */
    private int code;
    /**
     * All permission strings in the group; LOCATION, CALENDAR and STORAGE hold two, the others
     * one.
     */
    private String[] name;

    PermissionEnum(int code, String... name) {
        this.code = code;
        this.name = name;
    }


    public int getCode() {
        return code;
    }

    public String[] getName() {
        return name;
    }

    /**
     * Expands codes into the permission strings of each matching constant, in the order the codes
     * are given, e.g. [1008, 1002] gives WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA.
     * Unknown codes add nothing, and a repeated code adds its strings again. Elements must be
     * non-null, because each is unboxed for the int comparison.
     */
    public static List<String> getPermissionList(List<Integer> params) {
        List<String> permissionList = new ArrayList<>();
        PermissionEnum[] permissionEnums = PermissionEnum.values();
        for (int i = 0; i < params.size(); i++) {
            for (int j = 0; j < permissionEnums.length; j++) {
                if (params.get(i) == permissionEnums[j].getCode()) {
                    permissionList.addAll(Arrays.asList(permissionEnums[j].getName()));
                }
            }
        }
        return permissionList;
    }

    /**
     * Finds the code of the group that holds the permission, then maps that code to a Chinese
     * label. A permission in no group leaves code at 0, matches no branch and gets the final
     * fallback.
     */
    public static String transPermissionName(String permission){
        PermissionEnum[] permissionEnums = PermissionEnum.values();
        int code = 0;
        for (int j = 0; j < permissionEnums.length; j++) {
            for (int k = 0; k < permissionEnums[j].getName().length; k++) {
                if (StringUtils.equalsStr(permission,permissionEnums[j].getName()[k])){
                    code = permissionEnums[j].getCode();
                }
            }
        }
        if (code == CAMERA.getCode()){
            return "相机权限";
        }
        if (code == RECORD_AUDIO.getCode()){
            return "录音权限";
        }
        if (code == CALENDAR.getCode()){
            return "日历权限";
        }
        if (code == BLUETOOTH.getCode()){
            return "蓝牙权限";
        }
        if (code == READ_CONTACTS.getCode()){
            return "联系人权限";
        }
        if (code == LOCATION.getCode()){
            return "定位权限";
        }
        if (code == STORAGE.getCode()){
            return "存储权限";
        }
        return "";
    }

    /**
     * Reverse lookup from a permission string to its group code, or 0 when no group lists it. The
     * loop does not stop early, so on a duplicate the last match would win, but no string appears
     * in two constants.
     */
    public static int getCode(String permission){
        PermissionEnum[] permissionEnums = PermissionEnum.values();
        int code = 0;
        for (int j = 0; j < permissionEnums.length; j++) {
            for (int k = 0; k < permissionEnums[j].getName().length; k++) {
                if (StringUtils.equalsStr(permission,permissionEnums[j].getName()[k])){
                    code = permissionEnums[j].getCode();
                }
            }
        }

        return code;
    }

}
