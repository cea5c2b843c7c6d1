/*
 * Runs the report manager end to end against an in-memory MongoDB server that is started once for
 * the whole class, and checks the documents it inserts. Each test empties the collection first, so
 * a query by id, name or step number sees only that test's documents. Both tests call TearDown
 * last, so the singleton begins the other test with a fresh test case in either order.
 */
package galreNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mongodb.MongoClient;
import com.mongodb.client.MongoCollection;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.bson.Document;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives OnlineReportManager as a calling test suite does, against the in-memory MongoDB stand-in
 * on localhost:27017, and reads the documents back from friedDb.reportmodel.
 */
public class OnlineReportManagerTest {
    private static MongoServer server;
    private static MongoClient client;
    /**
     * All reads go through this handle to the collection the manager writes to.
     */
    private static MongoCollection<Document> reports;

    @BeforeClass
    public static void startServer() {
        server = new MongoServer(new MemoryBackend());
        // The port must be free when the class starts; if binding fails, no test runs.
        server.bind("localhost", 27017);
        client = new MongoClient("localhost", 27017);
        reports = client.getDatabase("friedDb").getCollection("reportmodel");
    }

    @AfterClass
    public static void stopServer() {
        client.close();
        server.shutdownNow();
    }

    @Before
    public void emptyCollection() {
        // Clears the previous test's documents; without this, find("step_no", "1") in the second
        // test could match a step from another test case.
        reports.drop();
    }

    /**
     * Exact-match query on one key; values are compared as strings, so step numbers are looked up
     * as "1", not 1.
     */
    private static List<Document> find(String key, String value) {
        return reports.find(new Document(key, value)).into(new ArrayList<>());
    }

    @Test
    public void eachStepIsInsertedAtOnceWithItsNumberStatusAndToken() {
        OnlineReportManager report = OnlineReportManager.getInstance();
        report.updateTestCaseDetails("TC-1", "Login", "Shop", "Web", "R1", "S1", "Auth");
        report.updateTestScenarioDetails("SC-1", "Valid login", "Sequential");
        report.updateTestLog("Open", "Open the page", true);
        report.updateTestLog("Submit", "Submit the form", false);

        // Each step is written as soon as updateTestLog returns, before any TearDown, and comes
        // back in insertion order, so index 0 is step 1.
        List<Document> steps = find("tc_id", "TC-1");
        assertEquals(2, steps.size());
        assertEquals("1", steps.get(0).get("step_no"));
        assertEquals("Pass", steps.get(0).get("test_step_status"));
        assertEquals("2", steps.get(1).get("step_no"));
        assertEquals("Submit", steps.get(1).get("step_name"));
        assertEquals("Fail", steps.get(1).get("test_step_status"));
        assertEquals(steps.get(0).get("token"), steps.get(1).get("token"));
        report.TearDown();
    }

    @Test
    public void tearDownInsertsScenarioAndTestCaseAndStartsTheNextTestCaseAfresh() {
        OnlineReportManager report = OnlineReportManager.getInstance();
        report.updateTestCaseDetails("TC-2", "Checkout", "Shop", "Web", "R2", "S7", "Cart");
        report.updateTestScenarioDetails("SC-2", "Pay by card", "Parallel");
        report.updateTestLog("Add", "Add an item", true);
        report.updateTestLog("Pay", "Pay", false);
        report.updateTestLog("Confirm", "Confirm", true);
        report.TearDown();

        // After the drop only TC-2's steps exist, so step 1 is unique and its token is the token
        // of this run.
        String token = find("step_no", "1").get(0).getString("token");
        Document scenario = find("sc_id", "SC-2").get(0);
        assertEquals(token, scenario.get("token"));
        assertEquals("Pay by card", scenario.get("scenarioName"));
        assertEquals("Parallel", scenario.get("execution_mode"));
        assertEquals("Fail", scenario.get("status"));
        assertEquals("3", scenario.get("totalSteps"));
        Document testCase = find("tc_name", "Checkout").get(0);
        assertEquals(token, testCase.get("token"));
        assertEquals("TC-2", testCase.get("tc_id"));
        assertEquals("S7", testCase.get("cycle"));
        assertEquals("Fail", testCase.get("tc_Status"));
        // The duration is text of the form hh:mm:ss, for example 00:00:01, not a count of
        // milliseconds.
        assertTrue(testCase.getString("Total_executionTime").matches("\\d\\d:\\d\\d:\\d\\d"));

        // The same singleton is reused here, so the next case must restart numbering at 1 and
        // count only its own two steps and their results.
        report.updateTestCaseDetails("TC-3", "Logout", "Shop", "Web", "R2", "S7", "Auth");
        report.updateTestScenarioDetails("SC-3", "Log out", "Sequential");
        report.updateTestLog("Logout", "Log out", true);
        report.updateTestLog("Check", "Check the page", true);
        report.TearDown();

        List<Document> steps = find("tc_id", "TC-3");
        assertEquals("1", steps.get(0).get("step_no"));
        Document nextScenario = find("sc_id", "SC-3").get(0);
        assertEquals("Pass", nextScenario.get("status"));
        assertEquals("2", nextScenario.get("totalSteps"));
        // Two passing steps give Pass, which shows that TC-2's failure did not carry over.
        assertEquals("Pass", find("tc_name", "Logout").get(0).get("tc_Status"));
    }
}
