/*
 * Carries one test case's report fields as plain strings, with no checks or defaults, so any field
 * not set stays null. The token ties the case to the scenario and step records of the same run,
 * which OnlineReportManagerTest checks by comparing the tokens it reads back.
 */
package galreNix;

/**
 * Mutable holder for one test case's report fields. OnlineReportManager fills a single instance
 * in updateTestCaseDetails and TearDown and writes it out as the test case document.
 */
public class TestCase {
      private String tc_id;
      private String tc_name;
      private String project;
      private String subProject;
      private String release;
      private String cycle;
      private String module;
      /**
       * Equal to the token on that run's scenario and on every step document; the test asserts all
       * of them match.
       */
      private String token;
      /**
       * Kept as text: the test expects the stored duration, under the key Total_executionTime, to
       * look like 00:00:03, two digits each for hours, minutes and seconds.
       */
      private String total_executionTime;
      /**
       * Read back as Pass or Fail under the key tc_Status; in the test, one failed step among
       * three gives Fail.
       */
      private String test_status;

    public String getTc_id() {
        return tc_id;
    }

    public void setTc_id(String tc_id) {
        this.tc_id = tc_id;
    }

    public String getTc_name() {
        return tc_name;
    }

    public void setTc_name(String tc_name) {
        this.tc_name = tc_name;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getSubProject() {
        return subProject;
    }

    public void setSubProject(String subProject) {
        this.subProject = subProject;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTotal_executionTime() {
        return total_executionTime;
    }

    public void setTotal_executionTime(String total_executionTime) {
        this.total_executionTime = total_executionTime;
    }

    public String getTest_status() {
        return test_status;
    }

    public void setTest_status(String test_status) {
        this.test_status = test_status;
    }
}
