package sk.ixneto.servicebook.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the service book's server, the two AWS Lambda functions named in LambdaInterface.
 * The query answers from a device data file, read on every call from the path in the system
 * property DEVICES_PROPERTY (default stubs/devices.json, relative to the working directory); the
 * subscription keeps the latest serial list per token. Any exception thrown here is the function's
 * error.
 */
public final class ServiceBookServer {

    public static final String DEVICES_PROPERTY = "servicebook.devices";

    private static final Map<String, List<String>> SUBSCRIPTIONS = new ConcurrentHashMap<>();

    private ServiceBookServer() {
    }

    /**
     * The serial numbers last subscribed with the token, or null if it never was.
     */
    public static List<String> subscribedSerials(String token) {
        return SUBSCRIPTIONS.get(token);
    }

    public static byte[] invoke(String functionName, byte[] payload) throws IOException {
        JsonObject request = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject answer;
        switch (functionName) {
            case "vaillant_servicebook_query":
                answer = query(request);
                break;
            case "vaillant_servicebook_subscription":
                answer = subscription(request);
                break;
            default:
                throw new IllegalArgumentException("Function not found: " + functionName);
        }
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * {"sn":[...]} gives an object keyed by serial: {"success":true,"data":record} for a serial in
     * the data file, {"success":false,"error":...} for any other.
     */
    private static JsonObject query(JsonObject request) throws IOException {
        JsonArray devices;
        try (Reader reader = Files.newBufferedReader(
                Paths.get(System.getProperty(DEVICES_PROPERTY, "stubs/devices.json")), StandardCharsets.UTF_8)) {
            devices = JsonParser.parseReader(reader).getAsJsonArray();
        }
        JsonObject answer = new JsonObject();
        for (JsonElement sn : request.getAsJsonArray("sn")) {
            JsonObject root = new JsonObject();
            root.addProperty("success", false);
            root.addProperty("error", "Device not found: " + sn.getAsString());
            for (JsonElement device : devices) {
                if (device.getAsJsonObject().get("sn").equals(sn)) {
                    root = new JsonObject();
                    root.addProperty("success", true);
                    root.add("data", device);
                }
            }
            answer.add(sn.getAsString(), root);
        }
        return answer;
    }

    /**
     * {"token","sn","platform"} replaces the token's serial list and answers
     * {"success":true,"platform":...,"sn":[...]}.
     */
    private static JsonObject subscription(JsonObject request) {
        List<String> serials = new ArrayList<>();
        for (JsonElement sn : request.getAsJsonArray("sn")) {
            serials.add(sn.getAsString());
        }
        SUBSCRIPTIONS.put(request.get("token").getAsString(), serials);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("platform", request.get("platform"));
        answer.add("sn", request.get("sn"));
        return answer;
    }
}
