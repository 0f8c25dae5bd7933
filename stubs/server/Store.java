// Backend stand-in for tests and the start: the in-memory community that server.LifeServer serves.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

/**
 * Rows of JSON objects per kind ("users", "communities", "houses", "bindings", ...) seeded from
 * the seed files, plus the SMS codes sent and the uploaded files; the seeded images lie in images/. Every field value is a string, as the
 * app's entities read them. The server thread changes the state while holding this object's lock;
 * tests read it through the synchronized accessors.
 */
public final class Store {

    private final Path folder;
    private final Map<String, List<JsonObject>> rows = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId = 20000;

    /**
     * Loads every array of the folder's seed files (seed*.json, by file name) as the rows of
     * the kind it is named after.
     */
    Store(Path folder) throws IOException {
        this.folder = folder;
        List<Path> seeds = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder, "seed*.json")) {
            files.forEach(seeds::add);
        }
        Collections.sort(seeds);
        for (Path seed : seeds) {
            try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
                for (Entry<String, JsonElement> kind : root.entrySet()) {
                    for (JsonElement row : kind.getValue().getAsJsonArray()) {
                        rows(kind.getKey()).add(row.getAsJsonObject());
                    }
                }
            }
        }
    }

    /** The live rows of a kind, in insertion order (an empty list for a kind never stored). */
    public synchronized List<JsonObject> rows(String kind) {
        return rows.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The first row of the kind whose field has the value, or null. */
    public synchronized JsonObject find(String kind, String field, String value) {
        for (JsonObject row : rows(kind)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The rows of the kind whose field has the value. */
    public synchronized List<JsonObject> findAll(String kind, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(kind)) {
            if (value != null && value.equals(text(row, field))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The user registered with the phone, or null. */
    public synchronized JsonObject user(String phone) {
        return find("users", "phone", phone);
    }

    /** The last SMS code sent to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The bytes uploaded under the stored name, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** The bytes uploaded under the stored name, else the seeded image at that path under images/, or null. */
    public synchronized byte[] image(String name) throws IOException {
        Path seeded = folder.resolve("images").resolve(name);
        return files.containsKey(name) ? files.get(name) : Files.isRegularFile(seeded) ? Files.readAllBytes(seeded) : null;
    }

    /** Makes a new four-digit SMS code for the phone (the app takes four), replacing any earlier one. */
    synchronized void sendSmsCode(String phone) {
        smsCodes.put(phone, newCode(4));
    }

    /** A random code of the given number of digits. */
    synchronized String newCode(int digits) {
        StringBuilder code = new StringBuilder(digits);
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    /** Uses up the phone's SMS code. */
    synchronized void clearSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    /** Stores the bytes under a new name made from the given one and answers that name. */
    synchronized String putFile(String name, byte[] bytes) {
        String base = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = newId() + "_" + base;
        files.put(stored, bytes);
        return stored;
    }

    /** A fresh id, unique over all kinds. */
    synchronized String newId() {
        return String.valueOf(++lastId);
    }

    /** A fresh random login token. */
    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The field's value as text, or "" when the row lacks it or holds null. */
    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
