/*
 * Starts the module through Coordinator and checks that host, port and the three coordinator base
 * paths hold their expected values. Over HTTP it checks that the initiator's register resource
 * answers on that port. It then stops the listener and checks that connections are refused, and
 * starts it again for tests that share the module.
 */
package ballerina.transactions._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.junit.jupiter.api.Test;

/** The module started as main starts it listens on the configured host and port until stopped. */
class CoordinatorStartTest {
    @Test
    void startsWithTheConfiguredHostPortAndPathsAndAnswersOnThePort() throws Exception {
        Coordinator.start();
        // Host and port match what Coordinator passed as launch settings, so both reached the
        // module's configuration.
        assertEquals(new BmpStringValue("127.0.0.1"), ___init.coordinatorHost);
        assertEquals(Coordinator.port, ___init.coordinatorPort);
        assertEquals(new BmpStringValue("/balcoordinator/initiator"), ___init.initiatorCoordinatorBasePath);
        assertEquals(new BmpStringValue("/balcoordinator/initiator/2pc"), ___init.initiator2pcCoordinatorBasePath);
        assertEquals(new BmpStringValue("/balcoordinator/participant/2pc"), ___init.participant2pcCoordinatorBasePath);

        // Registering for a transaction id the coordinator never started shows that the listener
        // is serving the initiator's paths.
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                "http://127.0.0.1:" + Coordinator.port + "/balcoordinator/initiator/block1/register"))
                .POST(HttpRequest.BodyPublishers.ofString(
                        "{\"transactionId\":\"unknown\",\"participantId\":\"p1\",\"participantProtocols\":[]}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Transaction-Unknown. Invalid TID:unknown"));

        // Stop gives nil on success, and afterwards a request to the port fails to connect.
        assertNull(___init.ballerina_transactions_0_5_0__stop_(Coordinator.strand()));
        assertThrows(ConnectException.class, () -> HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + Coordinator.port + "/")).build(), HttpResponse.BodyHandlers.ofString()));
        // Starting again restores the listener for other tests, because the module is started only
        // once per run.
        assertNull(___init.ballerina_transactions_0_5_0__start_(Coordinator.strand()));
    }
}
