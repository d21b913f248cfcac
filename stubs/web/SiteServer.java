/*
 * Stand-in for the two web sites that SJP reads and that cannot be had here: the report site
 * (www.surfreport.example) and the reports list (www.voidlive.com). It serves the files of a site
 * folder as <site>/<host>/<path>, index.html for a folder. The app's URLs stay as written: the
 * JVM's proxy settings send its requests here, with the host in the request URI.
 */
package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class SiteServer implements HttpHandler
{
	private final File site;

	public SiteServer(File site)
	{
		this.site = site;
	}

	/** Serves the site folder on a free port of this machine and points the JVM's HTTP proxy at it. */
	public static HttpServer start(File site) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new SiteServer(site));
		server.start();
		proxyTo(server);
		return server;
	}

	public static void proxyTo(HttpServer server)
	{
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		URI uri = exchange.getRequestURI();
		File file = new File(new File(site, String.valueOf(uri.getHost())), uri.getPath());
		if (file.isDirectory())
			file = new File(file, "index.html");
		String name = file.getName();
		String type = name.endsWith(".html") ? "text/html" : name.endsWith(".png") ? "image/png" : null;
		if (type == null || !file.isFile())
		{
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file.toPath());
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
