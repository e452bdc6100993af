{"/live": 1}
