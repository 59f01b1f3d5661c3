package com.baidu.mapapi.search.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the Baidu stand-ins (com.baidu.*, no SDK is served): the one data file of places and
 * districts' weather (com/baidu/places.txt on the classpath) that the location, reverse geocoding
 * and weather stand-ins compute their answers from.
 */
public final class PlaceData {
    public static final class Place {
        public String name, address, street, adCode;
        public double lat, lon;
    }

    public static final class District {
        public String adCode, city, district, cityCode, weather;
        public int temperature;
    }

    private static List<Place> places;
    private static Map<String, District> districts;

    private PlaceData() {
    }

    private static synchronized void load() {
        if (places != null) return;
        places = new ArrayList<>();
        districts = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PlaceData.class.getResourceAsStream("/com/baidu/places.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f[0].equals("P")) {
                    Place p = new Place();
                    p.name = f[1];
                    p.address = f[2];
                    p.street = f[3];
                    p.adCode = f[4];
                    p.lat = Double.parseDouble(f[5]);
                    p.lon = Double.parseDouble(f[6]);
                    places.add(p);
                } else if (f[0].equals("D")) {
                    District d = new District();
                    d.adCode = f[1];
                    d.city = f[2];
                    d.district = f[3];
                    d.cityCode = f[4];
                    d.weather = f[5];
                    d.temperature = Integer.parseInt(f[6]);
                    districts.put(d.adCode, d);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<Place> places() {
        load();
        return places;
    }

    public static District district(String adCode) {
        load();
        return districts.get(adCode);
    }

    /** Great-circle distance in metres. */
    public static int distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    public static Place nearest(double lat, double lon) {
        Place best = null;
        for (Place p : places()) {
            if (best == null || distance(lat, lon, p.lat, p.lon) < distance(lat, lon, best.lat, best.lon)) best = p;
        }
        return best;
    }
}
