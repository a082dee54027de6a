// Stand-in for the SDK's pay server (api.paysdk.example and api.example), a billing server that can't
// be had here. It runs on loopback on the JDK's com.sun.net.httpserver; start() points the JVM's proxy
// settings at it, so the code's URLs reach it unchanged: http as proxy requests, https through a
// CONNECT tunnel to an HttpsServer whose certificate for both hosts keytool makes and the JVM trusts.
// Its answers are computed from each request, and it keeps every request with its answer.
package com.belrotec.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class PayServer {
	private static final String ORDER_PATH = "/v3/ysdk/payinit";
	private static final String CALLBACK_PATH = "/v3/ysdk/paycallback";
	private static final String CASHIER_PATH = "/v3/pay/payinit";
	private static final char[] PASSWORD = "changeit".toCharArray();
	private static File keyStore;

	/** Each request that it got: {"path", "https", "body", "answer"}. */
	public final List<JSONObject> requests = new CopyOnWriteArrayList<>();
	private final boolean canSwitch;
	private final byte[] signKey;
	private final Set<String> orders = ConcurrentHashMap.newKeySet();
	private final AtomicInteger lastOrder = new AtomicInteger(1000);
	private volatile boolean paid;
	private HttpServer http;
	private HttpsServer https;
	private ServerSocket tunnel;

	/** canSwitch: new YSDK orders go to the SDK's cashier (can_switch 1). */
	public PayServer(boolean canSwitch) throws IOException, JSONException {
		this.canSwitch = canSwitch;
		String config = new String(Files.readAllBytes(Paths.get("src/main/assets/package_config")),
				StandardCharsets.UTF_8);
		signKey = new JSONObject(config).getString("sign").getBytes(StandardCharsets.UTF_8);
	}

	/** For a test's own call only: YSDK orders are answered as already paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void start() throws Exception {
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore())) {
			store.load(in, PASSWORD);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, PASSWORD);
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(store);
		SSLContext serverTls = SSLContext.getInstance("TLS");
		serverTls.init(keys.getKeyManagers(), null, null);
		SSLContext clientTls = SSLContext.getInstance("TLS");
		clientTls.init(null, trust.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(clientTls.getSocketFactory());

		InetAddress loopback = InetAddress.getLoopbackAddress();
		http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(serverTls));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext("/", this::handle);
			server.start();
		}
		tunnel = new ServerSocket(0, 50, loopback);
		daemon(this::acceptTunnels);

		System.setProperty("http.proxyHost", loopback.getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
		System.setProperty("https.proxyHost", loopback.getHostAddress());
		System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
	}

	/** Stops serving; the proxy settings stay on its closed ports, so requests fail on this machine. */
	public void stop() throws IOException {
		http.stop(0);
		https.stop(0);
		tunnel.close();
	}

	private static synchronized File keyStore() throws IOException, InterruptedException {
		if (keyStore == null) {
			File file = File.createTempFile("payserver", ".p12");
			file.delete();
			file.deleteOnExit();
			Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool")
					.toString(), "-genkeypair", "-alias", "api.example", "-keyalg", "RSA", "-validity", "2",
					"-dname", "CN=api.example", "-ext", "SAN=dns:api.example,dns:api.paysdk.example", "-storetype", "PKCS12",
					"-keystore", file.getPath(), "-storepass", "changeit", "-keypass", "changeit")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool failed");
			}
			keyStore = file;
		}
		return keyStore;
	}

	private static void daemon(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}

	private void acceptTunnels() {
		while (true) {
			try {
				Socket client = tunnel.accept();
				daemon(() -> tunnel(client));
			} catch (IOException closed) {
				return;
			}
		}
	}

	/** Answers a CONNECT request and then carries its bytes to and from the HttpsServer. */
	private void tunnel(Socket client) {
		try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(),
				https.getAddress().getPort())) {
			InputStream in = c.getInputStream();
			for (int matched = 0; matched < 4;) {
				int b = in.read();
				if (b < 0) {
					return;
				}
				matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
			}
			c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			daemon(() -> {
				try {
					in.transferTo(server.getOutputStream());
					server.shutdownOutput();
				} catch (IOException closed) {
					// the other side ended the tunnel
				}
			});
			server.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException closed) {
			// the client or the HttpsServer went away
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		JSONObject record = new JSONObject();
		JSONObject answer = null;
		try {
			record.put("path", path).put("https", exchange instanceof HttpsExchange).put("body", body);
			JSONObject request = new JSONObject(body);
			record.put("body", request);
			answer = answer(path, request, sign(body).equals(query == null ? "" : query.replaceFirst("^sign=", "")));
			record.put("answer", answer);
		} catch (JSONException | GeneralSecurityException e) {
			// not a JSON request: answered as an unknown one
		}
		requests.add(record);
		byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	/** The answer to a request of path, or null where there is no such path. */
	private JSONObject answer(String path, JSONObject request, boolean signed) throws JSONException {
		JSONObject answer = new JSONObject();
		if (!Arrays.asList(ORDER_PATH, CALLBACK_PATH, CASHIER_PATH).contains(path)) {
			return null;
		} else if (!signed) {
			return answer.put("errno", 0).put("msg", "sign error");
		}
		JSONObject data = new JSONObject();
		String orderId = String.valueOf(lastOrder.incrementAndGet());
		if (path.equals(ORDER_PATH)) {
			if (request.optString("ysdk_open_key").isEmpty()) {
				return answer.put("errno", 2).put("msg", "login expired");
			}
			orders.add(orderId);
			data.put("order_id", orderId).put("can_switch", canSwitch ? 1 : 0).put("is_pay_success", paid)
					.put("callback_url", "https://api.paysdk.example" + CALLBACK_PATH);
		} else if (path.equals(CALLBACK_PATH)) {
			if (!orders.contains(request.optString("order_id"))) {
				return answer.put("errno", 0).put("msg", "unknown order");
			}
		} else if (request.optString("money").isEmpty() || request.optString("pay_type").isEmpty()) {
			return answer.put("errno", 0).put("msg", "money and pay_type are required");
		} else {
			data.put("order_id", orderId).put("pay_url", "https://api.example/v3/pay/page?order_id=" + orderId);
		}
		return answer.put("errno", 1).put("data", data);
	}

	private String sign(String data) throws GeneralSecurityException {
		Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
		des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(signKey, 8), "DES"));
		byte[] digest = MessageDigest.getInstance("MD5").digest(des.doFinal(data.getBytes(StandardCharsets.UTF_8)));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
