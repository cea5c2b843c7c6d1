import galreNix.OnlineReportManager;

// Reports one test case with one scenario and three steps, of which one fails.
public class ReportExample {
    public static void main(String[] args) {
        OnlineReportManager report = OnlineReportManager.getInstance();
        report.updateTestCaseDetails("TC-101", "Login", "Shop", "Web", "R1", "Sprint-4", "Auth");
        report.updateTestScenarioDetails("SC-101", "Login with a valid user", "Sequential");
        report.updateTestLog("Open page", "Open the login page", true);
        report.updateTestLog("Enter user", "Type name and password", true);
        report.updateTestLog("Submit", "Press the login button", false);
        report.TearDown();
    }
}
