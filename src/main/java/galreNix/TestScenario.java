/*
 * Stores a scenario's identity, context, timing and outcome as strings with no validation, so
 * unset fields stay null and numeric values such as the step count are text. The token links the
 * scenario to the test case and step records written in the same run.
 */
package galreNix;

/**
 * Mutable holder for the scenario of the current test case. OnlineReportManager fills a single
 * instance and writes it out as the scenario document in TearDown.
 */
public class TestScenario {
      private String sc_id;
      private String project;
      private String subProject;
      /**
       * Must equal the token on that run's test case and step documents, which the test checks
       * after TearDown.
       */
      private String token;
      private String scenarioName;
      /**
       * Stored as given: the test passes Parallel or Sequential and reads the same word back.
       */
      private String execution_mode;
      private String execution_start;
      private String execution_end;
      private String start_date;
      private String end_date;
      /**
       * Text count of logged steps: three calls to updateTestLog give 3, and the count starts over
       * for the next test case, which gives 2 after two calls.
       */
      private String totalSteps;
      /**
       * In the test, steps logged as true, false, true give Fail, and steps logged as true, true
       * give Pass.
       */
      private String status;
      private String no_of_iteration;

    public String getSc_id() {
        return sc_id;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getScenarioName() {
        return scenarioName;
    }

    public void setScenarioName(String scenarioName) {
        this.scenarioName = scenarioName;
    }

    public String getExecution_mode() {
        return execution_mode;
    }

    public void setExecution_mode(String execution_mode) {
        this.execution_mode = execution_mode;
    }

    public String getExecution_start() {
        return execution_start;
    }

    public void setExecution_start(String execution_start) {
        this.execution_start = execution_start;
    }

    public String getExecution_end() {
        return execution_end;
    }

    public void setExecution_end(String execution_end) {
        this.execution_end = execution_end;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(String totalSteps) {
        this.totalSteps = totalSteps;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNo_of_iteration() {
        return no_of_iteration;
    }
}
