/*
 * Holds the fields of one test step as strings; OnlineReportManager fills a single reused instance
 * in updateTestLog and copies it into a document in insertStep.
 */
package galreNix;

public class TestStep {
      /**
       * The same token is written on the test case and scenario documents of the run, which links
       * the records together.
       */
      private String token;
      private String tc_id;
      /**
       * The step counter kept by the report manager, stored as text.
       */
      private String step_no;
      private String step_name;
      private String description;
      /**
       * Set to either "Pass" or "Fail" from the boolean step result.
       */
      private String test_step_status;
      /**
       * Clock time of the step in HH:mm:ss form; no date is kept here.
       */
      private String step_time;
      private String screenshot_URL;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTc_id() {
        return tc_id;
    }

    public void setTc_id(String tc_id) {
        this.tc_id = tc_id;
    }

    public String getStep_no() {
        return step_no;
    }

    public void setStep_no(String step_no) {
        this.step_no = step_no;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTest_step_status() {
        return test_step_status;
    }

    public void setTest_step_status(String test_step_status) {
        this.test_step_status = test_step_status;
    }

    public String getStep_time() {
        return step_time;
    }

    public void setStep_time(String step_time) {
        this.step_time = step_time;
    }

    public String getScreenshot_URL() {
        return screenshot_URL;
    }

    public void setScreenshot_URL(String screenshot_URL) {
        this.screenshot_URL = screenshot_URL;
    }
}
