/*
 * Holds the weather of a city as six strings and joins them into labelled lines for display.
 * Unlike the other answers here it does not extend BaseResp, so it carries no common code or msg.
 */
package com.melnotia.chixia.life.data.entities;

/**
 * Answer of the weather GET for a city. The weather screen shows it through toString.
 */
public class WeatherData {

    private String city;
    private String date;
    private String weather;
    private String temperature;
    private String wind;
    private String humidity;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    /**
     * One line per item, e.g. "城市: 北京\n日期: 2016-08-01\n天气: 晴\n温度: 26℃\n风力: 北风3级\n湿度: 40%".
     */
    @Override
    public String toString() {
        // String concatenation writes a null field as the text null, so a missing value shows as
        // that word on screen rather than failing.
        return "城市: " + city + "\n日期: " + date + "\n天气: " + weather + "\n温度: " + temperature
                + "\n风力: " + wind + "\n湿度: " + humidity;
    }
}
