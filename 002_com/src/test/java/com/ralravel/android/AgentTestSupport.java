package com.ralravel.android;

import android.content.Context;

import com.ralravel.server.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

/** What agent tests share: the server stand-in, on the address that the run's settings point the agent at. */
public final class AgentTestSupport {
    private AgentTestSupport() {
    }

    /** Starts the server stand-in where assets/config.properties (server_url) points the agent. */
    public static StandInServer startServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open("config.properties")) {
            settings.load(in);
        }
        return new StandInServer(URI.create(settings.getProperty("server_url")).getPort());
    }
}
