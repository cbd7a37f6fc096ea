// Stand-in for AMap location (com.amap.api.location): a position with address parts and an error code (0 = ok)
// (not the real library).
package com.amap.api.location;

import android.location.Location;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

// Written to JSON by its values (the app logs fixes with Gson; the host's instrumented Location holds no plain fields)
@JsonAdapter(AMapLocation.Json.class)
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_FIX_CACHE = 4;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType = LOCATION_TYPE_FIX_CACHE;
    /**
     * Only these address parts exist here, while the library's AMapLocation also carries details
     * such as POI and AOI names, so code that reads them has nothing to call in this stub.
     */
    private String address = "", country = "", province = "", city = "", district = "", street = "", streetNum = "",
            cityCode = "", adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getStreetNum() { return streetNum; }
    public void setStreetNum(String streetNum) { this.streetNum = streetNum; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }

    static final class Json extends TypeAdapter<AMapLocation> {
        @Override
        public void write(JsonWriter out, AMapLocation l) throws java.io.IOException {
            if (l == null) { out.nullValue(); return; }
            out.beginObject().name("latitude").value(l.getLatitude()).name("longitude").value(l.getLongitude())
                    .name("accuracy").value(l.getAccuracy()).name("time").value(l.getTime()).name("errorCode").value(l.errorCode)
                    .name("errorInfo").value(l.errorInfo).name("locationType").value(l.locationType).name("province").value(l.province)
                    .name("city").value(l.city).name("district").value(l.district).name("address").value(l.address).endObject();
        }

        @Override
        public AMapLocation read(JsonReader in) {
            throw new UnsupportedOperationException("AMapLocation is not read from JSON");
        }
    }
}
